// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private GameMode mode = GameMode.SURVIVAL;
    private double health = 20;
    private int food = 20;

    public Player(String name) {
        super(name);
    }

    public void setGameMode(GameMode mode) {
        this.mode = mode;
    }

    public void setHealth(double health) {
        // No range check, unlike Bukkit, which rejects out-of-range health.
        this.health = health;
    }

    public void setFoodLevel(int food) {
        this.food = food;
    }

    @Override
    public String toString() {
        return name + ": " + mode + ", health " + health + ", food " + food;
    }
}
