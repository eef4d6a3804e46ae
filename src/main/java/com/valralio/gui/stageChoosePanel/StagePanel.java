/*
 * Lays out stage slots in a grid with a fixed column count and draws a connector Line between
 * consecutive slots. AddModul wraps a module in a Slot and chains it to the previous slot. It
 * hands the slot the line made by the previous call, appends a new line, re-runs updatePositions
 * and only then notifies the listeners. updatePositions sizes the panel from the column and row
 * counts and mirrors every row whose index is not a multiple of _flipEveryLine, so with the
 * default of 2 the path snakes back and forth.
 */
package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.Globals;
import com.valralio.gui.stageChoosePanel.lines.Line;
import com.valralio.mode.EndgameMode;

import java.util.ArrayList;
import java.util.List;

public class StagePanel extends SlotGroup {
    /**
     * Unscaled column gap, row gap and slot edge; the layout multiplies each by Globals.SCALE.
     */
    private float _distanceX = 24f;
    private float _distanceY = 8f;
    private float _slotSize = 21;

    private boolean _invertY = false;
    private int _flipEveryLine = 2;

    private List<Slot> _slots = new ArrayList<>();
    private List<Line> _lines = new ArrayList<>();

    private int _columns = 0;

    private boolean _autoUpdatePositions = false;

    public List<IStageChoosePanelListener> _listener = new ArrayList<>();

    private Line _prevAddedLine = null;
    private Slot _prevSlot = null;

    public int GetMaxSlotsInX() {
        return (int) (getWidth() / _slotSize);
    }

    public float GetTotalWidth() {
        return _slotSize * GetMaxSlotsInX();
    }

    public StagePanel(EndgameMode mode, int columns) {
        super(mode);
        _columns = columns;
    }

    public int getColumns() {
        return _columns;
    }

    /**
     * 7 slots in 3 columns give 6 / 3 + 1 = 3 rows; with no slots, Java's truncating division
     * gives -1 / 3 = 0, so it still reports 1 row.
     */
    public int getRows() {
        return (_slots.size() - 1) / _columns + 1;
    }

    public int GetSlotCount() {
        return _slots.size();
    }

    @Override
    public boolean AddSlot(Slot slot, boolean toFront) {
        _slots.add(slot);
        return super.AddSlot(slot, toFront);
    }

    public Modul GetModul(int index) {
        return _slots.get(index).GetModul();
    }

    public List<Slot> GetSlots() {
        return _slots;
    }

    public List<Line> GetLines() {
        return _lines;
    }

    public void reset() {
        for(Line line : _lines) {
            line.reset();
        }
    }

    /**
     * Each slot gets the line appended after the slot before it, and the first slot gets none. The
     * line appended here trails the newest slot and is hidden by updatePositions until another
     * module follows.
     */
    public Slot AddModul(Modul modul) {
        Slot s = new Slot();
        if(_prevSlot != null) {
            s._prevSlot = _prevSlot;
        }
        s.setWidth(modul.getWidth());
        s.setHeight(modul.getHeight());
        s.SetModul(modul);
        AddSlot(s);
        _prevSlot = s;

        Line line = _prevAddedLine;

        if(line != null) {
            s.setLine(_prevAddedLine);
        }

        line = new Line();
        line.setType(Line.Type.UNLOCKED);

        _lines.add(line);
        addActor(line);

        _prevAddedLine = line;

        updatePositions();

        for(IStageChoosePanelListener listener : _listener) {
            listener.OnSlotAdded(s);
        }

        return s;
    }

    public interface IStageChoosePanelListener {
        void OnSlotAdded(Slot slot);
    }

    @Override
    public void act(float delta) {
        if(_autoUpdatePositions) {
            updatePositions();
        }
        super.act(delta);
    }

    private void updatePositions() {
        // The width spans all columns minus one trailing gap, e.g. 3 columns at scale 1 give 3 *
        // (21 + 24) - 24 = 111; the height is built the same way from the rows and _distanceY.
        float width = getColumns() * (_slotSize + _distanceX) * Globals.SCALE;
        width -= _distanceX*Globals.SCALE;

        float height = getRows() * (_slotSize + _distanceY) * Globals.SCALE;
        height -= _distanceY*Globals.SCALE;

        // update width
        setWidth(width);
        setHeight(height);

        for(int i = 0; i < _slots.size(); i++) {
            Slot slot = _slots.get(i);

            // xi is the row and yi the column; posy ends up in setX and posx in setY.
            int xi = __toDoubleIndexI(i);
            int yi = __toDoubleIndexJ(i);

            float posy = yi * (_slotSize + _distanceX) * Globals.SCALE;
            float posx = xi * (_slotSize + _distanceY) * Globals.SCALE;

            if(_invertY) {
                posx = height - posx - _slotSize*Globals.SCALE;
            }

            // flip every line ?
            if(xi % _flipEveryLine != 0) {
                posy = width - posy - _slotSize*Globals.SCALE;
            }

            slot.setX(posy);
            slot.setY(posx);
        }

        for(int i = 0; i < _lines.size(); i++) {
            Line line = _lines.get(i);
            line.setVisible(true);

            int xi = __toDoubleIndexI(i);
            int yi = __toDoubleIndexJ(i);

            float posy = 0;
            float posx = 0;

            // last column ?
            if(yi == getColumns()-1) {
                // align line to vertical, set line's width to a constant width and height equals distance between slots height
                line.setAlignment(Line.Alignment.VERTICAL);
                line.setWidth((2.5f*Globals.SCALE));
                line.setHeight(_distanceY*Globals.SCALE);

                if(xi % _flipEveryLine != 0) {
                    posy = yi * (_slotSize + _distanceX) * Globals.SCALE - _slotSize*Globals.SCALE/2;
                    posx = xi * (_slotSize + _distanceY) * Globals.SCALE + _slotSize*Globals.SCALE;
                } else {
                    posy = yi * (_slotSize + _distanceX) * Globals.SCALE + (_slotSize*Globals.SCALE)/2-line.getWidth()/2;
                    posx = xi * (_slotSize + _distanceY) * Globals.SCALE + _slotSize*Globals.SCALE;
                }
            } else {
                // align line to horizontal, set line's height to a constant and width equals distance between slots
                line.setAlignment(Line.Alignment.HORIZONTAL);
                line.setWidth(_distanceX*Globals.SCALE);
                line.setHeight((2.5f*Globals.SCALE));

                posy = yi * (_slotSize + _distanceX) * Globals.SCALE + _slotSize*Globals.SCALE;
                posx = xi * (_slotSize + _distanceY) * Globals.SCALE + (_slotSize*Globals.SCALE)/2-line.getHeight()/2;
            }

            if(_invertY) {
                posx = height - posx - _distanceY*Globals.SCALE;
            }

            // flip every line ?
            if(xi % _flipEveryLine != 0) {
                posy = width - posy - _distanceX*Globals.SCALE;

                if(line._alignment != Line.Alignment.VERTICAL) {
                    line.invert(true);
                }
            } else {
                line.invert(false);
            }

            line.setX(posy);
            line.setY(posx);
        }

        // invisible last line, since the last slot has not more real nodes connected to
        if(!_lines.isEmpty()) {
            _lines.get(_lines.size()-1).setVisible(false);
        }
    }

    public void invertY(boolean invert) {
        _invertY = invert;

        updatePositions();
    }

    private int __toDoubleIndexI(int index) {
        return index / _columns;
    }

    private int __toDoubleIndexJ(int index) {
        return index - ((index / _columns) * _columns);
    }

    public void AddStageChoosePanelListener(IStageChoosePanelListener listener) {
        _listener.add(listener);
    }

    public void RemoveStageChoosePanelListener(IStageChoosePanelListener listener) {
        _listener.remove(listener);
    }

    public List<Slot> getSlots() {
        return _slots;
    }

    public List<Line> getLines() {
        return _lines;
    }

    public int getNumSlots() {
        return _slots.size();
    }

    /**
     * Covers startIndex up to but excluding startIndex + nSlots, clipped at the slot count;
     * startIndex must not be negative.
     */
    public void setTouchable(int startIndex, int nSlots, Touchable touchable) {
        int i = startIndex;
        int N = startIndex + nSlots;
        while(i < N && i < _slots.size()) {
            _slots.get(i).setTouchable(touchable);
            ++i;
        }
    }
}
