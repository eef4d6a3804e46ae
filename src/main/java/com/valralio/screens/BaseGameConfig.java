/*
 * Holds the platform service adapters as public mutable fields, each null until a caller assigns
 * it. App passes the whole object to the game Context when it builds the hero and room, so those
 * adapters reach that context.
 */
package com.valralio.screens;

import com.valralio.IDialogExecutor;
import com.valralio.ILinkExecutor;
import com.valralio.resolver.IAchievementsAndLeaderboardResolver;
import com.valralio.resolver.IAdResolver;
import com.valralio.resolver.IPermissions;
import com.valralio.resolver.ISigning;
import com.valralio.resolver.ISocial;
import com.valralio.resolver.ISteamAPI;

public class BaseGameConfig {

    public ISigning _signingResolver = null;
    public IAchievementsAndLeaderboardResolver _achievementsAndLeaderboardResolver = null;

    public ISocial _socialAdapter = null;
    public IPermissions _permissionsAdapter = null;
    public IAdResolver _adResolver = null;

    // general
    public ILinkExecutor _linkExecutor = null;
    public IDialogExecutor _dialogExecutor = null;

    public ISteamAPI _steamAPI = null;
}
