/*
 * Checks that the dashboard is selected right after start, that clicking rectangle3 selects the
 * map, and that clicking rectangle7 goes back to the dashboard.
 */
package rennovik;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class DashboardTest {
	@Test
	void theMenuButtonsNavigateBetweenMapAndDashboard() {
		Main main = Models.started();
		assertSame(main.dashboard, main.selectedViewArea);
		main.rectangle3.onClick(10, 10);
		assertSame(main.map, main.selectedViewArea);
		main.rectangle7.onClick(10, 10);
		assertSame(main.dashboard, main.selectedViewArea);
	}
}
