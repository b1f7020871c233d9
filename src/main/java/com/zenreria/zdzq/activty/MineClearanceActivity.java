/*
 * Runs a 9x9 minesweeper game with 5 mines. cellValues holds each cell's state at index
 * row*9+column. After a reset, 10 to 18 mean a closed safe cell plus its adjacent-mine count, and
 * 19 means a closed mine. Flagging adds 10 (20 to 29), and opening subtracts 10, leaving 0 to 8. A
 * tap opens a cell through openCell, which flood-opens from zero cells; a long press toggles a
 * flag; the face button resets. The game is won when opened cells plus mines equal 81.
 */
package com.zenreria.zdzq.activty;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityMineClearanceBinding;
import com.rcok.nwyljx.jpknljto.R;

import java.util.Random;

public class MineClearanceActivity extends AdActivity<ActivityMineClearanceBinding> implements View.OnClickListener, View.OnLongClickListener {
    public GridLayout mineZone;
    TextView totalView; //炸弹总数的Textview
    TextView leftCountView;// 未标出炸弹数的Textview
    TextView endView;// 成功或失败的提示文本

    ImageButton faceButton;
    int openedCount;
    int mineCount;
    int remainingMines;
    boolean gameOver;
    final int columnCount = 9;
    final int rowCount = 9;
    /**
     * Indexing uses boardSize; columnCount and rowCount only size the GridLayout, and all three
     * are 9.
     */
    final int boardSize = 9;
    /**
     * Both arrays are indexed by row*9+column; for example, row 2, column 3 is index 21.
     */
    Button[] cells = new Button[boardSize * boardSize];
    int[] cellValues = new int[boardSize * boardSize];

    /**
     * Scans the 3x3 block including the cell itself. That is harmless because resetGame calls this
     * only for non-mine cells, and isMine reports false for positions off the board.
     */
    private int countAdjacentMines(int row, int column) {
        int count = 0;
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                count += isMine(row + x, column + y) ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * Raw 9 marks a mine during setup; the final loop shifts every cell into the closed 10 to 29
     * range.
     */
    private void resetGame() {
        // 初始化游戏
        gameOver = false;
        // 炸弹数, 未被标出的炸弹数, 已打开的单元格数
        remainingMines = mineCount = 5;
        openedCount = 0;
        // 重置相关数据
        endView.setText("");
        totalView.setText(Integer.toString(mineCount));
        leftCountView.setText(Integer.toString(remainingMines));

        // 随机分布的炸弹
        int i = mineCount;
        // A position that already holds a mine is retried, so exactly mineCount distinct cells end
        // up as mines.
        while (i > 0) {
            int randomLoc = new Random().nextInt(boardSize * boardSize);

            if (cellValues[randomLoc] == 9) {
                continue;
            }
            cellValues[randomLoc] = 9;
            i--;
        }

        // Overwrites every non-mine cell with its count, which also clears values left over from
        // the previous game.
        for (i = 0; i < cellValues.length; i++) {
            if (cellValues[i] != 9) {
                cellValues[i] = countAdjacentMines(i / boardSize, i % boardSize);
            }
        }

        // 恢复到初始的文字和背景
        faceButton.setBackgroundResource(R.drawable.smile);
        for (int j = 0; j < boardSize * boardSize; j++) {
            // Closes every cell: counts 0 to 8 become 10 to 18, and mines become 19.
            cellValues[j] += 10;
            cells[j].setText("");
            cells[j].setBackgroundResource(R.drawable.init);
        }
    }

    private void initViews() {
        Typeface typeface = ResourcesCompat.getFont(this, R.font.digital);

        mineZone = findViewById(R.id.mineZone);

        totalView = findViewById(R.id.textTotal);
        totalView.setTypeface(typeface);
        leftCountView = findViewById(R.id.textLeft);
        leftCountView.setTypeface(typeface);

        endView = findViewById(R.id.textEnd);

        faceButton = findViewById(R.id.buttonFace);
        faceButton.setOnClickListener(this::onFaceClick);

        mineZone.setColumnCount(columnCount);
        mineZone.setRowCount(rowCount);
        mineZone.setBackgroundColor(Color.rgb(211, 211, 211));

        // LayoutParams sizes are in pixels, so each cell is 120 by 120 pixels; the same params
        // object is shared by all 81 buttons.
        int widthinp = 120;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(widthinp, widthinp);

        // init cell
        for (int i = 0; i < boardSize * boardSize; i++) {
            cells[i] = new Button(this);
            //设置cell的大小
            cells[i].setLayoutParams(params);
            //设置cell的其tag(很重要:给button设置tag)
            // 为button设置tag可以很快的判断点击了界面上的哪个button
            cells[i].setTag(i);
            cells[i].setTextSize(16);
            cells[i].setOnClickListener(this);
            cells[i].setOnLongClickListener(this);

            mineZone.addView(cells[i]);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFaceClick(View view) {
        resetGame();
    }

    /**
     * Bounds are checked first, so off-board neighbours count as no mine without indexing out of
     * range. It matches only raw 9, the value mines hold before the reset shift.
     */
    private boolean isMine(int row, int column) {
        return row >= 0 && row < boardSize
                && column >= 0 && column < boardSize
                && cellValues[row * boardSize + column] == 9;   // 9 is a bomb
    }

    private void revealAllMines(int loc) {
        for (int i = 0; i < cells.length; i++) {
            // After a reset, mines are 19, or 29 when flagged; 9 is matched as well.
            if (cellValues[i] == 9 || cellValues[i] == 19 || cellValues[i] == 29) {
                faceButton.setBackgroundResource(R.drawable.surprise);
                cells[i].setBackgroundResource(R.drawable.bomb);
            }
        }
        // The tapped mine gets its own image last, so it stands out from the others.
        cells[loc].setBackgroundResource(R.drawable.bomb0);
    }

    /**
     * Takes column first, the reverse of isMine's order; callers pass loc % boardSize, loc / boardSize.
     */
    private void openCell(int column, int row) {
        // Off-board calls do nothing, which ends the recursion at the edges.
        if (column >= 0 && column < boardSize && row >= 0 && row < boardSize) {
            int loc = row * boardSize + column;
            // 只处理未打开且未打标的field 010-019
            // 已经被打开过的field不处理
            if (10 <= cellValues[loc] && cellValues[loc] <= 19) {
                // 去掉updated标志位
                cellValues[loc]-=10;

                // 清除背景
                cells[loc].setBackgroundResource(0);

                // 已打开格数+1,并展示该cell周围的炸弹数.
                openedCount++;
                // Shows the count even when it is 0.
                cells[loc].setText(Integer.toString(cellValues[loc]));

                // 判断是否胜利
                if (openedCount + mineCount == boardSize * boardSize) {
                    Toast.makeText(this, "胜利!", Toast.LENGTH_LONG).show();
                    endView.setText("you win");
                    gameOver = true;
                    return;
                }

                // 递归打开剩余wrapcell
                if (cellValues[loc] == 0) {
                    openCell(column - 1, row);
                    openCell(column + 1, row);
                    openCell(column, row - 1);
                    openCell(column, row + 1);
                }
            }
        }
    }

    @Override
    protected void initView() {
        binding.topbar.setTitle("扫雷");
        binding.topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        initViews();
        resetGame();
    }

    @Override
    public void onClick(View v) {
        //游戏是否结束
        if (gameOver) {
            return;
        }
        // 获取被点击的cell的loc属性(button.tag.value)
        int loc = (int) v.getTag();

        // 只处理未打开且未打标的field 010-019
        if (10 <= cellValues[loc] && cellValues[loc] <= 19) {
            // 19为爆炸
            if (cellValues[loc] == 19) {
                Toast.makeText(this, "失败!", Toast.LENGTH_SHORT).show();
                endView.setText("点击上方图标重来");
                gameOver = true;
                faceButton.setBackgroundResource(R.drawable.surprise);
                revealAllMines(loc);
                return;
            }
            // 打开cell
            openCell(loc % boardSize, loc / boardSize);
        }
    }

    /**
     * Returning true consumes the press, so onClick does not also open the cell afterwards.
     */
    @Override
    public boolean onLongClick(View v) {
        // 是否结束
        if (gameOver) {
            return false;
        }

        // 获取button的loc属性
        int loc = (int) v.getTag();

        // 未打开且未打标flag的cell 010-019
        if (10 <= cellValues[loc] && cellValues[loc] <= 19) {
            // 010-019 -> 020-029
            cellValues[loc] += 10;
            // 添加flag标识符
            v.setBackgroundResource(R.drawable.flag);
            // 打标flag过程,减少剩余炸弹数
            remainingMines--;
        } else if (20 <= cellValues[loc] && cellValues[loc] <= 29) { //当有flag的情况下
            // 020-029 -> 010-019
            cellValues[loc] -= 10;
            // 清除flag标识符
            v.setBackgroundResource(R.drawable.init);
            remainingMines++;
        }

        // The counter can go below zero; for example, flagging 6 cells with 5 mines shows -1.
        leftCountView.setText(Integer.toString(remainingMines));
        return true;
    }
}
