// Stand-in for a view model that androidx.lifecycle creates.
package androidx.lifecycle;

public final class l0_2 extends o0_2 {
}
