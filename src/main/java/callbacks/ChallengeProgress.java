package callbacks;

/**
 * What a challenge question page asks the pager that holds it.
 */
public interface ChallengeProgress {
    /** True when the page at this position is the challenge's last one. */
    boolean isLastPosition(int position);
}
