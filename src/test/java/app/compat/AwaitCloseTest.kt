package app.compat

import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// awaitClose suspends the producer until its channel closes, then runs the block
class AwaitCloseTest {
	@Test
	fun blockRunsWhenTheChannelCloses() = runBlocking {
		val events = mutableListOf<String>()
		val channel = produce {
			send(1)
			CompatHelper.awaitClose(this) { events.add("closed") }
		}
		assertEquals(1, channel.receive())
		channel.cancel()
		(channel as Job).join()
		assertEquals(listOf("closed"), events)
	}
}
