/*
 * Builds four XpAchievement objects, each with a title, an icon name, a gain message, an index
 * from 0 to 3 and the mode, and each with an empty OnSuccess override. They are then registered in
 * the mode's achievement system. The order of registration matters: GameStagePanel numbers its
 * places by list position.
 */
package com.valralio.gui.stageChoosePanel;

import com.valralio.mode.EndgameMode;

/** Class to create and initializes AchievementSystem
 *
 */
public class AchievementsCreator {
    private final EndgameMode _app;

    public AchievementsCreator(EndgameMode app) {
        _app = app;
    }

    public void create() {
        XpAchievement trapMine = new XpAchievement("Trap Mine", "passicon1", "You Got Mines!", 0, _app) {
            @Override
            public void OnSuccess() {}
        };

        XpAchievement trapMineCooldown = new XpAchievement("Trap Mine Coooldown", "passicon2", "Your Mines Has\nLower Cooldowns!", 1, _app) {
            @Override
            public void OnSuccess() {}
        };

        XpAchievement tumbleWarnsystem = new XpAchievement("Tumble Warnsystem", "passicon5", "Your Senses Are Strong\nOn Aliens That Are\nAbove You!", 2, _app) {
            @Override
            public void OnSuccess() {}
        };

        XpAchievement chaseWarnsystem = new XpAchievement("Chase Warnsystem", "passicon6", "Your Senses Are Strong\nOn Aliens That Are\nClose Behind You!", 3, _app) {
            @Override
            public void OnSuccess() {}
        };

        // Adding them in this order gives trapMine list index 0 through chaseWarnsystem index 3.
        // The system does not check for duplicates, so a second call to create would register four
        // more entries.
        AchievementSystem system = _app.getAchievementSystem();
        system.AddAchievement(trapMine);
        system.AddAchievement(trapMineCooldown);
        system.AddAchievement(tumbleWarnsystem);
        system.AddAchievement(chaseWarnsystem);
    }
}
