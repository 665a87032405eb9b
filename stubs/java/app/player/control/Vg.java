package app.player.control;

/** Stand-in for AdMob's RewardItem. */
public class Vg {
}
