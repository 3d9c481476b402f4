/*
 * Wraps the single stage object found under the JSON key data, so Gson can unwrap it; getData
 * returns null when that key is absent.
 */
package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Stage;
import java.io.Serializable;

/**
 * <p>FixtureStage</p>
 * <p>We have a box of stage details</p>
 */
public class FixtureStage implements Serializable {

	@SerializedName("data")
	private Stage data;

	public Stage getData() {
		return data;
	}

	public void setData(Stage data) {
		this.data = data;
	}

}
