/*
 * One callback that takes nothing and returns nothing.
 */
package callbacks;

/**
 * Told when the chosen service changes, so the shown fees are recalculated.
 */
public interface CostRefreshListener {
    void refreshCost();
}
