/*
 * Runs at process start, before any screen is created. LitePal is set up first, and then the Game
 * table's row count decides whether seeding happens at all. loadData reads the whole asset into
 * one string and parses it as one JSON object. It then saves one row per element of its games and
 * firearms arrays, so every list screen later finds its data already in the database. Any read or
 * parse failure stops the start instead of letting the app run on.
 */
package com.zenreria.zdzq;

import android.app.Application;

import com.zenreria.zdzq.entity.Firearms;
import com.zenreria.zdzq.entity.Game;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Sets up the database and, on the first start only, loads the shipped games and firearms from
 * assets/data.json.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        // Only the games decide whether seeding runs. GamesTest calls onCreate a second time and
        // expects still 12 games and 6 firearms.
        if (LitePal.count(Game.class) == 0) {
            loadData();
        }
    }

    private void loadData() {
        try (InputStream in = getAssets().open("data.json")) {
            // \\A matches only at the start of input, so next() returns the whole file as one
            // token.
            JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            JSONArray games = data.getJSONArray("games");
            for (int i = 0; i < games.length(); i++) {
                JSONObject item = games.getJSONObject(i);
                Game game = new Game();
                game.name = item.getString("name");
                game.img = item.getString("img");
                game.title = item.getString("title");
                game.content = item.getString("content");
                game.type = item.getInt("type");
                game.save();
            }
            JSONArray firearms = data.getJSONArray("firearms");
            for (int i = 0; i < firearms.length(); i++) {
                JSONObject item = firearms.getJSONObject(i);
                Firearms firearm = new Firearms();
                firearm.name = item.getString("name");
                firearm.img = item.getString("img");
                firearm.save();
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("assets/data.json could not be loaded", e);
        }
    }
}
