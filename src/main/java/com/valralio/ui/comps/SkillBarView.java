/*
 * Collects skill bars both as children and in a list, so GetBarCount counts only the bars added
 * through AddBar.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

public class SkillBarView extends Group {

	private List<SkillBar> _contentBars = null;
	private SkillPanel _skillPanel = null;
	
	public SkillBarView(SkillPanel skillPanel) {
		_skillPanel = skillPanel;
		_contentBars = new ArrayList<SkillBar>();
	}
	
	public void AddBar(SkillBar skillBar) {
		_contentBars.add(skillBar);
		addActor(skillBar);
	}
	
	public int GetBarCount() {
		return _contentBars.size();
	}
	
}
