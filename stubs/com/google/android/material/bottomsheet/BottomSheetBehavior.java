// Stand-in for Material Components' BottomSheetBehavior.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
}
