// Stand-in for the runtime's serde package: only what this library calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * This stub has only six kinds; the runtime's SerialKind also covers others, such as Integer,
 * Long, Map and Timestamp.
 */
enum class SerialKind { Boolean, Double, String, Blob, List, Struct }

class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    var index = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit) = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface Serializer {
    fun beginStruct()
    fun endStruct()
    /** Writes the key of the next value. */
    fun name(descriptor: SdkFieldDescriptor)
    fun serializeString(value: String)
    fun serializeBoolean(value: Boolean)
    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)

    fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct()
    block()
    endStruct()
}

fun Serializer.field(descriptor: SdkFieldDescriptor, value: String) {
    name(descriptor)
    serializeString(value)
}

fun Serializer.field(descriptor: SdkFieldDescriptor, value: Boolean) {
    name(descriptor)
    serializeBoolean(value)
}

fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serialize: (Serializer, T) -> Unit) {
    name(descriptor)
    serialize(this, value)
}

fun <T> T.asSdkSerializable(serialize: (Serializer, T) -> Unit) = SdkSerializable { serialize(it, this) }

interface FieldIterator {
    /** The index of the next key's field, an index no field has for an unknown key, or null at the end. */
    fun findNextFieldIndex(): Int?
    fun deserializeDouble(): Double
    fun deserializeBoolean(): Boolean
    fun deserializeString(): String
    fun skipValue()
}

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
}

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit) {
    beginStruct(descriptor).block()
}
