/*
 * Holds a text string and returns it from a(), as c.o.a.a.a_2 requires.
 */
package app.common;

public class ValueHolder implements c.o.a.a.a_2 {
    public String text;

    public ValueHolder(String text) {
        this.text = text;
    }

    /**
     * The chip's label.
     */
    @Override
    public String a() {
        return text;
    }
}
