package com.lib.common.rx;

/**
 * For report image work (capture, save): io scheduler upstream, results on the main thread.
 */
public class ReportTransformer<T> extends SchedulerTransformer<T> {
}
