/*
 * News category with its subcategories, parcelled by hand: writeToParcel writes the subcategory
 * count first, then each subcategory in list order, and createFromParcel reads them back in that
 * same sequence.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Category(
    val id: Int =0,
    val name: String ="",
    val sub_categories: MutableList<SubCategory> = mutableListOf()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            // The count goes first so the reader knows how many entries follow; for example, two
            // subcategories write 2 and then both entries back to back.
            writeInt(sub_categories.size)
            val iterator=sub_categories.iterator()
            while (iterator.hasNext()){
                iterator.next().writeToParcel(parcel,flags)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            var id=parcel.readInt()
            var name=parcel.readString()!!
            var subs:MutableList<SubCategory> = mutableListOf()
            var size=parcel.readInt()
            // A size of 0 gives the empty range 0..-1, so subs stays empty.
            for (i in 0..size-1)
                subs.add(parcelableCreator<SubCategory>().createFromParcel(parcel))
            return Category(id, name,subs)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

}
