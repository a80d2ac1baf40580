package strategies

/**
 * Strategy type handed out by ThrowableSuppressor.createSuppressionStrategy.
 */
interface SuppressionStrategy

class DefaultSuppressionStrategy : SuppressionStrategy
