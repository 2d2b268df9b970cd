// Stand-in for an androidx.activity callback bound to its owner.
package androidx.activity;

public final class d_2 {
    public final int a;
    public final Object b;

    public d_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }
}
