// Stand-in for the runtime the project imports: only what the project calls.
package aws.smithy.kotlin.runtime.operation

/**
 * Passed through to serializers and deserializers; they read nothing from it.
 */
public class ExecutionContext
