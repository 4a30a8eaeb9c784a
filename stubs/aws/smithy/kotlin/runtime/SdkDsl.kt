// Stand-in for the runtime the project imports: only what the project calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
