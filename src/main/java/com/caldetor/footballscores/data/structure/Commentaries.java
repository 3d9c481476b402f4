/*
 * Gson wrapper for a fixture's commentaries under the data key.
 */
package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Comment;

import java.util.List;
import java.io.Serializable;

/**
 * <p>Commentaries</p>
 * <p>We have the commentaries of a fixture here</p>
 */
public class Commentaries implements Serializable {

	@SerializedName("data")
	private List<Comment> data = null;

	/**
	 * Returns null, not an empty list, when neither Gson nor setData has filled the field.
	 */
	public List<Comment> getData() {
		return data;
	}

	public void setData(List<Comment> data) {
		this.data = data;
	}

}
