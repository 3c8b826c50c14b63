// Stand-in for the runtime's operation package: only what this library calls.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
