/*
 * Checks that when a task in a group removes itself during its own frame, a single group frame is
 * enough for the next task to become the group's first task and be active.
 */
package com.valralio.tasksystem;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.valralio.game.Context;
import com.valralio.tasks.WaitTask;

public class TaskGroupTest {

	@Test
	public void aTaskRemovingItselfInItsLastFrameLetsTheNextOneStart() {
		TaskGroup<Context> group = new TaskGroup<Context>();
		// A zero-length wait whose frame override removes it at once, so its only frame is also
		// its last.
		group.AddTask(new WaitTask(0) {
			public void OnFrame(Context context, float delta) {
				RemoveFromParent(context);
			}
		});
		WaitTask next = new WaitTask(1);
		group.AddTask(next);
		group.OnFrame(null, 1 / 60f);
		assertSame(next, group.GetFirstTask());
		assertTrue(next.IsActive());
	}
}
