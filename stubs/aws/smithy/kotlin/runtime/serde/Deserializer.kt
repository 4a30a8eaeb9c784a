// Stand-in for the runtime the project imports: only what the project calls.
package aws.smithy.kotlin.runtime.serde

/**
 * One stream: a nested document read through the same deserializer goes on where the outer one is.
 */
public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun beginList(descriptor: SdkFieldDescriptor): ElementIterator
}

/**
 * Fewer readers than the runtime's, which also reads Double, Float and Byte.
 */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
}

public interface FieldIterator : PrimitiveDeserializer {
    /**
     * The next known member's index, an index that matches no member for an unknown key, null at
     * the end of the object. A member whose value is null is passed over.
     */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
}

public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
    public fun deserializeNull(): Nothing?
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    beginList(descriptor).block()
