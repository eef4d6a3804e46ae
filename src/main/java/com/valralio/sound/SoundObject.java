/*
 * Wraps one libGDX Sound as a scene2d Action that tracks a single playing instance id and derives
 * its volume and pitch from layered settings. Play and Loop start an instance and push volume,
 * pitch and looping onto it. The setters store a value and push it only while an id is held. With
 * the sound clamp on, Play only raises a request flag, and act, run each frame by the owning
 * actor, plays at most one instance per _maxSoundPlayTime seconds.
 */
package com.valralio.sound;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Action;

public class SoundObject extends Action {
	
	private Sound 		_sound				= null;
	/**
	 * -1 means no instance is held; the update helpers, Stop, Pause and Resume all check it before
	 * touching the sound.
	 */
	private long 		_id					= -1;
	private float 		_volume 			= 1.0f;
	private float 		_configVolume 		= 1.0f;
	private	float		_masterVolume 		= 1.0f;
	private float 		_masterPitch 		= 1.0f;
	private float 		_pitch 				= 1.0f;
	private boolean 	_looping 			= false;
	private int 		_priority 			= 0;
	private boolean 	_pause 				= false;
	private boolean  	_isPlaying			= false;
	/**
	 * When true, Play and Loop start a new instance even while one is marked playing, and the
	 * clamp path does not stop the previous one first.
	 */
	private boolean		_ignorePlaying		= false;
	
	private float		_soundPlayTimer		= 0.0f;
	private float		_maxSoundPlayTime	= 0.1f;
	private boolean		_soundPlay			= false;
	
	public boolean		_useSoundClamp		= false;
	
	public SoundObject(Sound sound)
	{		
		if(sound!=null)
			setSound(sound);
	}
	
	public SoundObject()
	{		
		this(null);
	}
	
	public void setSound(Sound sound)
	{
		// Stops the instance of the old sound before replacing it, since the held id belongs to
		// that sound.
		Stop();
		_sound = sound;
	}

	public void Play()
	{
		if(_useSoundClamp)
			_soundPlay = true;
		else _play();
			
	}

	public void Play(float volume)
	{
		// Clamped requests are played later by handlePlaySound at volume 1.0, so the value passed
		// here is not kept.
		if(_useSoundClamp)
			_soundPlay = true;
		else _play(volume);
	}

	private void _play()
	{
		_play(1.0f);
	}
	
	private void _play(float volume)
	{
		if(_sound==null)
			return;
		
		if(volume==0.0f)
			return;
		
		// A second call while _isPlaying is true does nothing unless _ignorePlaying is set;
		// _isPlaying is cleared only by Stop.
		if(!_isPlaying || _ignorePlaying)
		{
			_isPlaying = true;
			_id = _sound.play(volume);
			// update() then sets the instance volume to GetToalVolume(), replacing the volume
			// handed to play.
			update();
		}
	}

	public void Loop()
	{
		Loop(1.0f);
	}
	
	public void Loop(float volume)
	{
		if(_sound==null)
			return;
		
		if(volume==0.0f)
			return;
		
		if(!_isPlaying || _ignorePlaying)
		{
			_isPlaying = true;
			
			_looping = true;
			_id = _sound.loop(volume);
			update();
		}
	}

	public void Stop()
	{
		if(_sound==null)
			return;
		
		if( _id!=-1 &&	_isPlaying)
		{
			_sound.stop(_id);
			_id = -1;
			_isPlaying = false;
			_looping = false;
			// Clearing the pause and loop flags lets a later Pause, Resume or Loop start from a
			// clean state.
			_pause = false;
		}
	}

	public void Pause()
	{
		if(_sound==null)
			return;
		
		if(_id!=-1 && !_pause)
		{
			_pause = true;
			_sound.pause(_id);
		}
	}

	public void Resume()
	{
		if(_sound==null)
			return;
		
		if(_id!=-1 && _pause)
		{
			_pause = false;
			_sound.resume(_id);
		}
	}

	public void SetPriority(int priority) 
	{
		_priority = priority;
		updatePriority();
	}

	public void SetMasterPitch(float pitch) 
	{		
		_masterPitch = pitch;
		updatePitch();
	}

	public void SetPitch(float pitch) 
	{		
		_pitch = pitch;
		updatePitch();
	}
	
	public void SetMasterVolume(float volume)
	{
		if(volume<0.0f)
			volume = 0.0f;
		
		// Each volume layer is clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
		_masterVolume = volume>1.0f?1.0f:volume;
		updateVolume();
	}

	public void SetConfigVolume(float volume)
	{
		if(volume<0.0f)
			volume = 0.0f;
		_configVolume = volume>1.0f?1.0f:volume;
		updateVolume();
	}

	public void SetVolume(float volume) 
	{
		_setVolume(volume);
	}

	public void _setVolume(float volume) 
	{
		if(volume<0.0f)
			volume = 0.0f;
		
		_volume = volume>1.0f?1.0f:volume;
		updateVolume();
	}

	public void SetPan(float pan, float volume) 
	{
		updatePan(pan, volume);
	}

	public float GetToalVolume()
	{
		// The three layers multiply: volume 0.5, master 0.8 and config 1.0 give 0.4.
		return _volume * _masterVolume * _configVolume;
	}

	public float GetToalPitch()
	{
		return _pitch * _masterPitch;
	}

	public void SetLooping(boolean looping)
	{
		_looping = looping;
		updateLooping();
	}
	
	public void SetSoundClamp(boolean useSoundClamp)
	{
		_useSoundClamp = useSoundClamp;
	}
	
	public void SetMaxSoundPlayTime(float time)
	{
		_maxSoundPlayTime = time;
	}
	
	private void update()
	{
		updateVolume();
		updatePitch();
		updateLooping();
		updatePriority();
	}
	
	private void updateVolume()
	{
		if(_id!=-1)
		{
			_sound.setVolume(_id, GetToalVolume());
		}
	}
	
	private void updatePitch()
	{
		if(_id!=-1)
			_sound.setPitch(_id, GetToalPitch());
	}
	
	private void updateLooping()
	{
		if(_id!=-1)
			_sound.setLooping(_id, _looping);
	}
	
	private void updatePriority()
	{
		//TODO not implemented yet
	}
	
	private void updatePan(float pan, float volume)
	{		
		if(_id!=-1)
			_sound.setPan(_id, pan, volume);
	}
	
	public boolean isPlaying()
	{
		return _isPlaying;
	}
	
	public void SetIgnorePlaying(boolean ignorePlaying)
	{
		_ignorePlaying = ignorePlaying;
	}
	
	public Sound getSound()
	{
		return _sound;
	}
	
	private boolean canPlaySound()
	{
		return _soundPlayTimer>=_maxSoundPlayTime;
	}
	
	private void handlePlaySound(float delta)
	{
		_soundPlayTimer += delta;
		if(canPlaySound())
		{
			if(_soundPlay)
			{
				_soundPlay = false;
				// The gap is measured from the last play, and the timer keeps growing while idle,
				// so a request after a long pause plays on the next frame; with the default 0.1
				// and 0.016 s frames, a request right after a play waits until the seventh frame
				// (0.112).
				_soundPlayTimer = 0.0f;
				// Without ignorePlaying the old instance must be stopped first, or _play would
				// skip because _isPlaying is still true.
				if(!_ignorePlaying)
					Stop();
					
				_play();
			}
		}
	}
	
	@Override
	public boolean act(float delta) {
		
		handlePlaySound(delta);
		
		// Returning false keeps the action attached, so the clamp check runs every frame.
		return false;
	}
}
