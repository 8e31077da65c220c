/*
 * Rating summary for a provider: a reviewer count, an overall rank and one count for each rank
 * from 1 to 5.
 */
package com.evrivo.glamera.data.model.api;

public class OverallProviderReviews {

    private int NoUsers;
    /**
     * Kept as received; nothing in this class derives it from the five counts.
     */
    private float OverallRank;
    private int RankCount1;
    private int RankCount2;
    private int RankCount3;
    private int RankCount4;
    private int RankCount5;

    public int getNoUsers() {
        return NoUsers;
    }

    public float getOverallRank() {
        return OverallRank;
    }

    public int getRankCount1() {
        return RankCount1;
    }

    public int getRankCount2() {
        return RankCount2;
    }

    public int getRankCount3() {
        return RankCount3;
    }

    public int getRankCount4() {
        return RankCount4;
    }

    public int getRankCount5() {
        return RankCount5;
    }
}
