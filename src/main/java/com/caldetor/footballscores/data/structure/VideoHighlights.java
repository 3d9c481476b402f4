package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.VideoHighlight;

import java.util.List;
import java.io.Serializable;

/**
 * <p>VideoHighlight</p>
 * <p>We have the list of highlights here</p>
 * <p>If you need to get the highlight's information of an fixture, refer to this Entity.</p>
 */

public class VideoHighlights implements Serializable {

	/**
	 * Each element of "data" becomes a VideoHighlight; the list is null, not empty, when the key
	 * is missing.
	 */
	@SerializedName("data")
	private List<VideoHighlight> data = null;

	public List<VideoHighlight> getData() {
		return data;
	}

	public void setData(List<VideoHighlight> data) {
		this.data = data;
	}

}
