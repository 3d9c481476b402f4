package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.SquadMember;

import java.util.List;

/**
 * <p>Squad</p>
 * <p>We have the list of squad members here.</p>
 * <p>If you need to get the information of a squad member, refer to this Entity.</p>
 */

public class Squad {

	/**
	 * Members are SquadMember entries under "data"; the field stays null, not empty, when that key
	 * is absent.
	 */
	@SerializedName("data")
	private List<SquadMember> data = null;

	public List<SquadMember> getData() {
		return data;
	}

	public void setData(List<SquadMember> data) {
		this.data = data;
	}

}
