/*
 * Gson fills this wrapper from a JSON object whose data key holds an array of substitutions; the
 * list stays null, not empty, when that key is missing.
 */
package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Substitution;

import java.util.List;

/**
 * <p>FixtureSubstitutions</p>
 * <p>We have a list of player substitution boxes</p>
 */
public class FixtureSubstitutions {

	@SerializedName("data")
	private List<Substitution> data = null;

	public List<Substitution> getData() {
		return data;
	}

	public void setData(List<Substitution> data) {
		this.data = data;
	}

}
