package c.g.a.a;

/** Stand-in for the range seek bar's change listener: the selected min and max (as Long). */
public interface a_2 {
    void a(Number min, Number max);
}
