/*
 * Author of a news item, made Parcelable by hand so it can be placed in Android parcels;
 * writeToParcel and CREATOR must handle id and then name in the same order.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response

import android.os.Parcel
import android.os.Parcelable

data class Author(
    val id: Int =0,
    val name: String ="",

    ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
        }
    }
    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            var id=parcel.readInt()
            // Throws if the parcel yields a null string, which keeps name non-null.
            var name=parcel.readString()!!
            return Author(id, name)
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }

}
