// Stand-in for the runtime the project imports: only what the project calls. Reading is handed on to Gson.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.StringReader

/**
 * Reads one JSON document from a single stream; no bytes read as `{}`.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val reader = JsonReader(StringReader(if (payload.isEmpty()) "{}" else payload.toString(Charsets.UTF_8)))
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        reader.beginObject()
        structs.addLast(descriptor)
        return this
    }

    override fun beginList(descriptor: SdkFieldDescriptor): ElementIterator {
        reader.beginArray()
        return this
    }

    override fun findNextFieldIndex(): Int? {
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            return structs.last().fields.find { it.serialName == name }?.index ?: UNKNOWN_FIELD
        }
        reader.endObject()
        structs.removeLast()
        return null
    }

    override fun skipValue() {
        reader.skipValue()
    }

    override fun hasNextElement(): Boolean {
        if (reader.hasNext()) return true
        reader.endArray()
        return false
    }

    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL

    override fun deserializeNull(): Nothing? {
        reader.nextNull()
        return null
    }

    override fun deserializeString(): String = reader.nextString()

    override fun deserializeInt(): Int = reader.nextInt()

    override fun deserializeLong(): Long = reader.nextLong()

    override fun deserializeBoolean(): Boolean = reader.nextBoolean()

    private companion object {
        const val UNKNOWN_FIELD = -1
    }
}
