package c.o.a.a;

/** Stand-in for ChipView's chip: a() is the chip's text. */
public interface a_2 {
    String a();
}
