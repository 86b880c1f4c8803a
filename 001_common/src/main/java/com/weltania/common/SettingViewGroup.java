/*
 * Holds a title and an ordered list of SettingView entries. getSettings returns the same public
 * list that addSetting appends to.
 */
package com.weltania.common;

import java.util.ArrayList;

public class SettingViewGroup {

	public final String groupTitle;
	public final ArrayList<SettingView> groupSettings = new ArrayList<SettingView>();
		
	public SettingViewGroup(final String groupTitle) {
		this.groupTitle = groupTitle;
	}
	
	public void addSetting(final SettingView s) {
		this.groupSettings.add(s);
	}
	
	public ArrayList<SettingView> getSettings() {
		return this.groupSettings;
	}

}
