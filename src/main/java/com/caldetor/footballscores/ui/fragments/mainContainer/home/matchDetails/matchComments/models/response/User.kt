/*
 * Holds a user record (timestamps, id, name, image, username) that defaults to empty strings and
 * zero, and makes it Parcelable so it can be put into a Bundle or Intent. The Parcel constructor
 * must read the fields in exactly the order that writeToParcel writes them.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response

import android.os.Parcel
import android.os.Parcelable

data class User(
    val created_at: String = "",
    val id: Int = 0,
    val name: String = "",
    val profile_image: String = "",
    val updated_at: String = "",
    val username: String = ""
) : Parcelable {
    /**
     * Each readString()!! throws if the parcel holds a null string there. writeToParcel writes
     * only non-null vals, so a parcel it produced reads back cleanly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(profile_image)
        parcel.writeString(updated_at)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when it unparcels a User.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
