/*
 * Two match modes, NONE and GANG_UP_MATCH, with no fields or behavior.
 */
package unnamed;

public enum MatchType {
    NONE,
    GANG_UP_MATCH;
}
