// Stand-in for the runtime's serde.json package: only what this library calls, on Gson's streaming JSON.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

class JsonSerialName(val name: String)

class JsonSerializer : Serializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct() { writer.beginObject() }
    override fun endStruct() { writer.endObject() }
    override fun name(descriptor: SdkFieldDescriptor) { writer.name(descriptor.serialName.name) }
    override fun serializeString(value: String) { writer.value(value) }
    override fun serializeBoolean(value: Boolean) { writer.value(value) }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        name(descriptor)
        writer.beginArray()
        block()
        writer.endArray()
    }

    fun toByteArray(): ByteArray = buffer.toString().toByteArray()
}

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(payload.inputStream().reader())

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        reader.beginObject()
        return object : FieldIterator {
            override fun findNextFieldIndex(): Int? {
                if (!reader.hasNext()) {
                    reader.endObject()
                    return null
                }
                val name = reader.nextName()
                return descriptor.fields.find { it.serialName.name == name }?.index ?: -1
            }

            override fun deserializeDouble() = reader.nextDouble()
            override fun deserializeBoolean() = reader.nextBoolean()
            override fun deserializeString(): String = reader.nextString()
            override fun skipValue() = reader.skipValue()
        }
    }
}
