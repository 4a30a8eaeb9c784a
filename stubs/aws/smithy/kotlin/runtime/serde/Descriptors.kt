// Stand-in for the runtime the project imports: only what the project calls.
package aws.smithy.kotlin.runtime.serde

/**
 * Fewer kinds than the runtime, which also has Map and Timestamp.
 */
public sealed class SerialKind {
    public object String : SerialKind()
    public object Integer : SerialKind()
    public object Long : SerialKind()
    public object Boolean : SerialKind()
    public object Struct : SerialKind()
    public object List : SerialKind()
    public object Enum : SerialKind()
}

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, public vararg val traits: FieldTrait) {
    /**
     * The member's position in the object descriptor that holds it.
     */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class DslBuilder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor =
            SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }
}
