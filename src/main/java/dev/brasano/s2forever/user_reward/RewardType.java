/*
 * Sub or View reward kind, Serializable so it fits in argument Bundles.
 */
package dev.brasano.s2forever.user_reward;

import java.io.Serializable;

public enum RewardType implements Serializable{
	Sub,
	View
}
