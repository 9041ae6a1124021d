package app.ui.base

/**
 * What a leaderboard list hands its rows' events to. The host (GameLeaderBoardFragment) passes
 * itself to LeaderboardAdapter; the rows raise no events yet, so there are no members.
 */
interface LeaderboardListener
