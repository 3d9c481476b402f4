/*
 * Holds one match event that Gson reads from JSON, filling each field from the snake_case key
 * named in its annotation. The getters and setters only read and write those fields, with no
 * checks, so whatever the response held, including null, is passed on unchanged.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ThirdEventsItem implements Serializable {

	@SerializedName("third_id")
	private String thirdId;

	/**
	 * Typed as Object, so Gson keeps whatever JSON value arrives here: a string, a number as a
	 * Double, a nested object as a map, or null.
	 */
	@SerializedName("third_assist")
	private Object thirdAssist;

	/**
	 * Kept as text exactly as received, so callers must parse it before doing any numeric
	 * comparison or sort.
	 */
	@SerializedName("third_minute")
	private String thirdMinute;

	@SerializedName("third_player")
	private String thirdPlayer;

	@SerializedName("third_type")
	private String thirdType;

	@SerializedName("third_team")
	private String thirdTeam;

	public void setThirdId(String thirdId){
		this.thirdId = thirdId;
	}

	public String getThirdId(){
		return thirdId;
	}

	public void setThirdAssist(Object thirdAssist){
		this.thirdAssist = thirdAssist;
	}

	public Object getThirdAssist(){
		return thirdAssist;
	}

	public void setThirdMinute(String thirdMinute){
		this.thirdMinute = thirdMinute;
	}

	public String getThirdMinute(){
		return thirdMinute;
	}

	public void setThirdPlayer(String thirdPlayer){
		this.thirdPlayer = thirdPlayer;
	}

	public String getThirdPlayer(){
		return thirdPlayer;
	}

	public void setThirdType(String thirdType){
		this.thirdType = thirdType;
	}

	public String getThirdType(){
		return thirdType;
	}

	public void setThirdTeam(String thirdTeam){
		this.thirdTeam = thirdTeam;
	}

	public String getThirdTeam(){
		return thirdTeam;
	}
}
