package app.rewards.list;

/**
 * The reward list fragment's injector type; declares no members (its base only casts to it).
 */
public interface RewardListFragment_GeneratedInjector {
}
