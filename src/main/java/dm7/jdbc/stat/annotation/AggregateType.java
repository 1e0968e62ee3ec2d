package dm7.jdbc.stat.annotation;

/**
 * Aggregation rule for a statistic value; each constant's comment gives its meaning.
 */
public enum AggregateType {
    None, // 不汇总
    Sum, // 累加
    Max, // 最大
    Last; // 最后
}
