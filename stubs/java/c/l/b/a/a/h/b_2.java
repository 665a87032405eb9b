package c.l.b.a.a.h;

/** Stand-in for AdMob's RewardedVideoAd. */
public interface b_2 {
}
