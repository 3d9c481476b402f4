package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Fixture;

/**
 * <p>Get One Fixture</p>
 * <p>If you need to find only one fixture, refer to this box</p>
 */
public class OneFixture {

	/**
	 * One Fixture object; null when the response has no "data" key.
	 */
	@SerializedName("data")
	private Fixture data;

	public Fixture getData() {
		return data;
	}

	public void setData(Fixture data) {
		this.data = data;
	}

}
