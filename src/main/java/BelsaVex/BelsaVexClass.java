/*
 * Gives experience to players standing in WorldGuard regions that carry both the XP_AMOUNT and
 * XP_DELAY flags. A repeating task advances a per-player counter kept in player_temp as a
 * "key;count" string. The key is the world name, or world_regionId when a flagged region applies.
 * When the count reaches the delay, the console runs an xp give command. The join and move
 * listeners rewrite the entry with a zero count whenever the player's key changes, and the timer
 * only advances entries those listeners have already created.
 */
package BelsaVex;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class BelsaVexClass extends JavaPlugin implements Listener {
/**
 * Filled in onEnable before events and the timer start, because every handler and timer run
 * dereferences it.
 */
private WorldGuardPlugin worldGuard = null;
/**
 * Player name mapped to "key;count"; the count is the number of timer runs spent under the same
 * key since the last reset or payout.
 */
private HashMap <String, String> player_temp = new HashMap<String, String>();

	
	@Override
	public void onEnable() {
		this.worldGuard = getWorldGuard();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// First run after 20 ticks, then every 20 ticks, so XP_DELAY is counted in these runs.
		getServer().getScheduler().runTaskTimer(this, new xp_event(), 20, 20);
		
	
	}
	
	@Override
	public void onDisable() {
		// Stops the repeating xp_event task scheduled in onEnable.
		getServer().getScheduler().cancelTasks(this);
	}
	  
	  private class xp_event implements Runnable {
	      public void run() {
	       // Pour tous les joueurs du serveur
	       for (Player p : getServer().getOnlinePlayers()) {
	    	    // Players in any other game mode are skipped and their counter is left as it is.
	    	    if(p.getGameMode() != GameMode.ADVENTURE && p.getGameMode() != GameMode.SURVIVAL){
	    	    	continue;
	    	    }
		        World w = p.getWorld();
		        String regionParentWith_XPFlag = w.getName();
		        RegionManager regionManager = worldGuard.getRegionManager(p.getWorld());
		        ApplicableRegionSet set = regionManager.getApplicableRegions(p.getLocation());
		        int xpGiving = 0;
		        int xpTimeMax = 0;
		        // When several applicable regions carry both flags, the last one iterated supplies
		        // the amount, the delay and the key.
		        for(ProtectedRegion region : set.getRegions()){
		        	if((region.getFlag(DefaultFlag.XP_AMOUNT) != null) && (region.getFlag(DefaultFlag.XP_DELAY) != null) ){
		        		xpGiving = region.getFlag(DefaultFlag.XP_AMOUNT);
		        		xpTimeMax = region.getFlag(DefaultFlag.XP_DELAY);
		        		regionParentWith_XPFlag = ""+w.getName()+"_"+region.getId()+"";
		        		}
		        	}
		        // Pays nothing unless both flags are positive and the player already has an entry.
		        if (xpTimeMax > 0 && xpGiving > 0 && player_temp.get(p.getName()) != null){
		        String[] datas = player_temp.get(p.getName()).split(";");
		        // On a key mismatch the stored count is left unchanged until a move event resets
		        // it.
		        if(datas[0].equalsIgnoreCase(regionParentWith_XPFlag)){ 
		        int currentValue = Integer.valueOf(datas[1]);
		        	currentValue = currentValue + 1;
		        	// Example: delay 3, amount 5 gives counts 1 and 2, then 3, which drops back to
		        	// 0 and gives 5 XP, so the payout repeats every third run.
		        	if(currentValue >= xpTimeMax) {
		        		currentValue = currentValue - xpTimeMax;
		        		// The remainder is stored before the command is dispatched, so the next
		        		// cycle starts from it.
		        		player_temp.put(p.getName(), ""+datas[0]+";"+Integer.toString(currentValue)+"");
		        		// donner le XP
		        		 getServer().dispatchCommand(Bukkit.getConsoleSender(), "xp give "+p.getName()+" "+Integer.toString(xpGiving)+"");    	    
		        	}
		        	else {        		
		        		player_temp.put(p.getName(), ""+datas[0]+";"+Integer.toString(currentValue)+"");
		        	}
		        }
		        }
	       }
	    }
  }
	  //-------------------------------------------------------------------------
	  private WorldGuardPlugin getWorldGuard() {
		    // Looked up by name; any plugin under that name that is not a WorldGuardPlugin is
		    // treated as absent.
		    Plugin plugin = getServer().getPluginManager().getPlugin("WorldGuard");
		 
		    // WorldGuard may not be loaded
		    if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
		        return null;
		    }
		 
		    return (WorldGuardPlugin) plugin;
		}
	//------EVENT------------------
	  @EventHandler
	  public void onPlayerJoin(PlayerJoinEvent event){
		  Player p = event.getPlayer();
	        World w = event.getPlayer().getWorld();
	        // Uses the same key rule as the timer, so both sides build identical strings for the
	        // same spot.
	        String regionParentWith_XPFlag = w.getName();
	        RegionManager regionManager = worldGuard.getRegionManager(w);
	        ApplicableRegionSet set = regionManager.getApplicableRegions(p.getLocation());
	        for(ProtectedRegion region : set.getRegions()){
	        	if((region.getFlag(DefaultFlag.XP_AMOUNT) != null) && (region.getFlag(DefaultFlag.XP_DELAY) != null) ){
	        		regionParentWith_XPFlag = ""+w.getName()+"_"+region.getId()+"";
	        		}
	        	}
	        // A join always starts the counter at zero, replacing whatever was stored before.
	        this.player_temp.put(p.getName(), ""+regionParentWith_XPFlag+";0");
	  }
	  
	  //------EVENT------------------
	  @EventHandler
	  public void onPlayerMove(PlayerMoveEvent event){
		  Player p = event.getPlayer();
		  //ETAPE 1 REGION TEST
	        World w = event.getPlayer().getWorld();
	        // Left as the bare world name when no applicable region has both flags; the check
	        // below uses this to spot that case.
	        String regionParentWith_XPFlag = w.getName();
	        RegionManager regionManager = worldGuard.getRegionManager(w);
	        ApplicableRegionSet set = regionManager.getApplicableRegions(p.getLocation());
	        for(ProtectedRegion region : set.getRegions()){
	        	if((region.getFlag(DefaultFlag.XP_AMOUNT) != null) && (region.getFlag(DefaultFlag.XP_DELAY) != null) ){
	        		regionParentWith_XPFlag = ""+w.getName()+"_"+region.getId()+"";

	        		}
	        	}
	        //ETAPE 2 UPDATE DATA
	        if (regionParentWith_XPFlag == w.getName()) {
	        	//il n'est pas dans une zone avec le bon paramêtre XP
	        	//RAZ du temps de XP de façon à ce que pin contient le nom du monde et un compte de 0
	        	//pour s'assurer qu'il ne prenne pas du XP en étant pas dans la bonne zone
	        	player_temp.put(p.getName(), ""+regionParentWith_XPFlag+";0");
	        } else {
	         // Inside a flagged region: the count is kept only while the stored key matches,
	         // otherwise it is reset so that time spent in one region does not carry into another.
	         if(player_temp.get(p.getName()) != null )
		        {
		        String[] datas = player_temp.get(p.getName()).split(";");
		        if(datas[0].equalsIgnoreCase(regionParentWith_XPFlag)){ 
		        	//RIEN FAIRE CAR ON EST DANS LA BONNE ZONE
		        	
	        	}
		        else{//il n'est pas dans la bonne ZONE et étais dans un autre !
		        	//raz de manière a quand il arrive dans la bonne zone le timer soit à 0 
		        	player_temp.put(p.getName(), ""+regionParentWith_XPFlag+";0");
		        	
		        }
	        		 }    
	         else {
	         // No entry yet, for example when the player moves before any join was recorded; one
	         // is created with a zero count.
	         player_temp.put(p.getName(), ""+regionParentWith_XPFlag+";0");
	         }	        
	       }        	  
	  }
	  //_---------------------------
}
