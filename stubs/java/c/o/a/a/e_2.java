package c.o.a.a;

/** Stand-in for ChipView's chip click listener. */
public interface e_2 {
    void a(a_2 chip);
}
