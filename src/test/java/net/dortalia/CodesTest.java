/*
 * Starts a server over a fresh temporary folder before each test, drives the plug-in with commands
 * and click events, and checks players' messages, the lines that reached the console through
 * server.dispatched, and the stored codes and coupons. Some tests edit CodeStore's configuration
 * directly to reach states the defaults lack.
 */
package net.dortalia;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;
import java.util.Set;

import me.clip.placeholderapi.PlaceholderAPI;

import net.dortalia.config.CodeStore;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CodesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit makes a new instance per test, so these players start with empty inventories and
     * messages.
     */
    private final Player steve = new Player("Steve");
    private final Player alex = new Player("Alex");
    private Server server;

    @Before
    public void start() throws Exception {
        // Each test's folder starts empty, so the stores begin from what the plug-in writes when
        // start enables it.
        server = Server.start(folder.getRoot());
    }

    /**
     * Returns the first message the command sent the player; get(0) throws when the command sent
     * the player nothing.
     */
    private String run(Player player, String line) {
        player.messages.clear();
        server.dispatchCommand(player, line);
        return player.messages.get(0);
    }

    /**
     * Reads the saved file under Codes/, not CodeStore's memory, and only its top-level keys.
     */
    private Set<String> keys(String file) {
        return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "Codes/" + file)).getKeys(false);
    }

    @Test
    public void enablingWritesTheDefaults() {
        assertEquals(Set.of("coderedeemed", "notvalidcode", "expired", "nocodeusesleft", "errorcode", "alreadyredeemed", "testcode"), keys("codes.yml"));
        assertEquals(Set.of("testcoupon"), keys("coupons.yml"));
    }

    @Test
    public void redeemRunsTheRewardAndKeepsTheRedeemer() {
        assertEquals("\u00a7bRedeemed The Code", run(steve, "redeem testcode"));
        assertEquals(List.of("give Steve minecraft:dirt 64"), server.dispatched);
        // The default uses of 3, seen in placeholderGivesACodeField, drop by one to 2 after this
        // redeem.
        assertEquals(2, CodeStore.get().getInt("testcode.uses"));
        assertEquals(List.of(steve.getUniqueId().toString()), CodeStore.get().getStringList("testcode.redeemers"));
    }

    @Test
    public void redeemRefusesWhatTheCodeForbids() {
        run(steve, "redeem testcode");
        assertEquals("You Have Already Redeemed This Code", run(steve, "redeem testcode"));
        assertEquals("Sorry But Thats A Invalid Code", run(steve, "redeem"));
        CodeStore.get().set("testcode.expiry", "01/01/2000 12:00:00 AM");
        CodeStore.get().set("testcode.uses", "unlimited");
        // Alex has not redeemed, so the past expiry alone refuses him, though uses are set to
        // unlimited.
        assertEquals("Code Has Expired", run(alex, "redeem testcode"));
        CodeStore.get().set("testcode.uses", 0);
        // Expiry is still past, yet the uses message comes, so a count of 0 is checked first.
        assertEquals("The Code Has Been Redeemed To Many Times!", run(alex, "redeem testcode"));
        assertEquals(1, server.dispatched.size());
    }

    @Test
    public void redeemTakesAFutureExpiryAndUsesGivenAsText() {
        CodeStore.get().set("testcode.uses", "unlimited");
        run(steve, "redeem testcode");
        CodeStore.get().set("testcode.expiry", "01/01/2999 12:00:00 AM");
        run(alex, "redeem testcode");
        assertEquals(2, server.dispatched.size());
        // Uses given as text stay as they are instead of being counted down.
        assertEquals("unlimited", CodeStore.get().get("testcode.uses"));
    }

    @Test
    public void createCouponGivesACouponThatARightClickRedeems() throws Exception {
        server.dispatchCommand(steve, "createcoupon 1 testcoupon Gift true");
        server.dispatchCommand(steve, "createcoupon 1 testcoupon Gift false");
        ItemStack oneUse = steve.getInventory().get(0);
        ItemStack kept = steve.getInventory().get(1);
        // Setting 2 lets the decrement on this coupon show as 1 rather than an empty stack.
        oneUse.setAmount(2);
        server.callEvent(new PlayerInteractEvent(steve, Action.LEFT_CLICK_BLOCK, oneUse));
        server.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, oneUse));
        server.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, kept));
        assertEquals(List.of("\u00a7bcoupon", "\u00a7bcoupon"), steve.messages);
        assertEquals(2, server.dispatched.size());
        assertEquals(1, oneUse.getAmount());
        assertEquals(1, kept.getAmount());
    }

    @Test
    public void placeholderGivesACodeField() {
        assertEquals("3 uses", PlaceholderAPI.setPlaceholders(steve, "%codes_testcode_uses% uses"));
    }

    @Test
    public void createCodeAddsACodeThatRedeemTakes() {
        // <player> becomes the redeemer's name; with 1 use, Alex's redeem after Steve's is
        // refused.
        server.dispatchCommand(alex, "createcode spring 1 false give <player> minecraft:emerald 3");
        run(steve, "redeem spring");
        assertEquals(List.of("give Steve minecraft:emerald 3"), server.dispatched);
        assertEquals("The Code Has Been Redeemed To Many Times!", run(alex, "redeem spring"));
        // Too few words make the executor answer false, which dispatchCommand passes back.
        assertFalse(server.dispatchCommand(alex, "createcode spring"));
    }
}
