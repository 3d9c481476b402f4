package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.OfferBookmaker;

import java.util.List;

/**
 * <p>List of Offered bookmakers</p>
 * <p>We have the list of boxes of bookmakers</p>
 * <p>If you need to get the information of an bookmaker, refer to this Entity.</p>
 */
public class OfferBookmakers {

	/**
	 * Offered bookmakers are read from "data"; a missing key leaves null, so guard before looping.
	 */
	@SerializedName("data")
	private List<OfferBookmaker> data = null;

	public List<OfferBookmaker> getData() {
		return data;
	}

	public void setData(List<OfferBookmaker> data) {
		this.data = data;
	}

}
