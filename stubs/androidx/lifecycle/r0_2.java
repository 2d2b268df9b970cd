// Stand-in for androidx.lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

import viewmodel.ExtrasBundle;

public interface r0_2 {
    o0_2 r(Class modelClass, ExtrasBundle extras);
}
