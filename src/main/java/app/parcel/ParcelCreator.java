/*
 * A single Parcelable.Creator whose kind chooses the type rebuilt from a Parcel and the type of
 * array allocated. createFromParcel and newArray share the same numbering, and any kind outside 0
 * to 9 falls to NullableIntSavedState in both. Some kinds pass the parcel to the type's own
 * constructor. Others read fields here in a fixed order, which must match the order in which the
 * writer wrote them.
 */
package app.parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.i_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.v0_2;
import androidx.versionedparcelable.ParcelImpl;

import widget.BooleanSavedState;

import java.util.ArrayList;
import java.util.Objects;

import layoutstate.NullableIntSavedState;
import viewstate.IntSavedState;

public final class ParcelCreator implements Parcelable.Creator
{
    // Selects which parcelable type this creator builds.
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ParcelImpl(parcel);
            case 1:
                return new androidx.activity.result.a_2(parcel);
            case 2: {
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // requireNonNull makes a missing IntentSender fail with a NullPointerException,
                // while the Intent read next may be null.
                IntentSender sender = (IntentSender) Objects.requireNonNull(parcelable);
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The mask is read before the values; reading them in the other order would swap
                // them silently.
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new i_2(sender, intent, flagsMask, flagsValues);
            }
            case 3:
                return new androidx.fragment.app.b_2(parcel);
            case 4:
                return new androidx.fragment.app.c_2(parcel);
            case 5: {
                p0_2 info = new p0_2();
                info.a = parcel.readString();
                info.b = parcel.readInt();
                return info;
            }
            case 6: {
                // The defaults set first do not survive, because every field is overwritten by the
                // reads that follow, in the order a through h. Reads of lists or arrays written as
                // null return null.
                s0_2 state = new s0_2();
                state.e = null;
                state.f = new ArrayList<>();
                state.g = new ArrayList<>();
                state.a = parcel.createStringArrayList();
                state.b = parcel.createStringArrayList();
                state.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                state.d = parcel.readInt();
                state.e = parcel.readString();
                state.f = parcel.createStringArrayList();
                state.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                state.h = parcel.createTypedArrayList(p0_2.CREATOR);
                return state;
            }
            case 7:
                return new v0_2(parcel);
            case 8: {
                BooleanSavedState state = new BooleanSavedState(parcel);
                // The parcel goes to the constructor first, then one byte is read; any non-zero
                // byte means true.
                state.value = parcel.readByte() != 0;
                return state;
            }
            case 9: {
                IntSavedState state = new IntSavedState(parcel);
                state.value = parcel.readInt();
                return state;
            }
            default: {
                NullableIntSavedState state = new NullableIntSavedState(parcel);
                // readValue returns either a boxed Integer or null, so value may be null. Any
                // other stored type fails the cast.
                state.value = (Integer) parcel.readValue(NullableIntSavedState.class.getClassLoader());
                return state;
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        // Each kind must return the same element type that createFromParcel builds for it.
        // Otherwise, storing created elements into arrays made here would fail with an
        // ArrayStoreException.
        switch (kind) {
            case 0:
                return new ParcelImpl[n];
            case 1:
                return new androidx.activity.result.a_2[n];
            case 2:
                return new i_2[n];
            case 3:
                return new androidx.fragment.app.b_2[n];
            case 4:
                return new androidx.fragment.app.c_2[n];
            case 5:
                return new p0_2[n];
            case 6:
                return new s0_2[n];
            case 7:
                return new v0_2[n];
            case 8:
                return new BooleanSavedState[n];
            case 9:
                return new IntSavedState[n];
            default:
                return new NullableIntSavedState[n];
        }
    }
}
