package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.UefaRank;

import java.util.List;

/**
 * <p>UEFA Club coefficient rankings</p>
 * <p>We have the list of UEFA ranking clubs here</p>
 * <p>If you need to get the information of an UEFA ranking club, refer to this Entity.</p>
 */
public class UefaRanking {

	/**
	 * The list keeps the order of the JSON array and nothing here sorts it; null when "data" is
	 * absent.
	 */
	@SerializedName("data")
	private List<UefaRank> data = null;

	public List<UefaRank> getData() {
		return data;
	}

	public void setData(List<UefaRank> data) {
		this.data = data;
	}

}
