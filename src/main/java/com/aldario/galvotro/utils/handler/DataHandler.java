/*
 * Reads one figure from the progress store, building a fresh ProgressRepository on every call and
 * returning its score.
 */
package com.aldario.galvotro.utils.handler;

import app.progress.ProgressRepository;

/**
 * Reads the learner's totals from the progress store.
 */
public class DataHandler {
    /**
     * The total mark: the sum of all saved score entries, 0 when there are none.
     */
    public int getTotalMark() {
        return new ProgressRepository().getScore();
    }
}
