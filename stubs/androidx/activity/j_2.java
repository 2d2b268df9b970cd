// Stand-in for an androidx.activity callback bound to its owner.
package androidx.activity;

public final class j_2 {
    public final int a;
    public final Object b;

    public j_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }
}
