/*
 * Bridges a ZoomEngine's view to a v_2 tile state. The constructor builds the state with two
 * TileStateSink callbacks, seeds one flow per state field, and ties collector coroutines to the
 * view's window attachment. On attach, AttachListener kind 0 calls launchCollectors; on detach it
 * gives the state a null scope, releases the scope and nulls it, so scope is non-null from launch
 * until detach. TileStateSink copies state fields out to the flows, while TileStateUpdater writes
 * emitted values into owner.state.
 */
package app.imageview.bind;

import R4.F_2;
import R4.w_2;

import U4.E_2;
import U4.I_2;

import W4.o_2;

import android.view.View;

import e2.v_2;

import zoomview.ZoomEngine;

public final class TileBindings {
  public final I_2 sizeFlow;
  public final I_2 sourceFlow;
  public final I_2 scaleFlow;
  public final I_2 centerFlow;
  public final I_2 tileFlow;
  public final I_2 readyFlow;
  public final I_2 regionFlow;
  public final I_2 loadingFlow;
  public final I_2 visibleFlow;
  public final I_2 paddingFlow;
  public final I_2 orientationFlow;
  public final I_2 sharpnessFlow;
  public final I_2 rotationFlow;
  public final I_2 decoderFlow;
  public final I_2 errorFlow;
  public final I_2 sizeState;
  public final I_2 sourceState;
  public final I_2 decoderState;
  public final I_2 paddingState;
  public final I_2 orientationState;
  public final ZoomEngine imageView;
  /**
   * Null until launchCollectors runs, and null again after a detach; launchCollectors uses it as
   * its started flag.
   */
  public W4.d_2 scope;
  public final v_2 state;

  public TileBindings(ZoomEngine coilImageView) {
    this.imageView = coilImageView;
    X2.d_2 localCallback = new X2.d_2(12, this);
    TileStateSink localKotlinFunction = new TileStateSink(this, 0);
    TileStateSink localKotlinFunction0 = new TileStateSink(this, 1);
    f2.f_2 localLogger = coilImageView.a;
    // Sinks of kind 0 and kind 1 are passed to v_2 in that order, together with the logger taken
    // from the engine.
    state = new v_2(localLogger, localCallback, localKotlinFunction, localKotlinFunction0);
    View view = coilImageView.b;
    // Each flow starts from the state's current field, so a collector sees the state's values
    // before any update; loadingFlow alone starts at false.
    I_2 localStateFlowImpl = E_2.b((b2.g_2) state.h.h);
    sizeFlow = localStateFlowImpl;
    I_2 localStateFlowImpl0 = E_2.b(state.h.g);
    sourceFlow = localStateFlowImpl0;
    I_2 localStateFlowImpl1 = E_2.b(state.o);
    scaleFlow = localStateFlowImpl1;
    I_2 localStateFlowImpl2 = E_2.b(state.p);
    centerFlow = localStateFlowImpl2;
    I_2 localStateFlowImpl3 = E_2.b(state.q);
    tileFlow = localStateFlowImpl3;
    I_2 localStateFlowImpl4 = E_2.b(state.r);
    readyFlow = localStateFlowImpl4;
    I_2 localStateFlowImpl5 = E_2.b(state.t);
    regionFlow = localStateFlowImpl5;
    I_2 localStateFlowImpl6 = E_2.b(Boolean.FALSE);
    loadingFlow = localStateFlowImpl6;
    I_2 localStateFlowImpl7 = E_2.b(state.u);
    visibleFlow = localStateFlowImpl7;
    I_2 localStateFlowImpl8 = E_2.b(state.v);
    paddingFlow = localStateFlowImpl8;
    I_2 localStateFlowImpl9 = E_2.b(state.w);
    orientationFlow = localStateFlowImpl9;
    I_2 localStateFlowImpl10 = E_2.b(state.x);
    sharpnessFlow = localStateFlowImpl10;
    I_2 localStateFlowImpl11 = E_2.b(state.y);
    rotationFlow = localStateFlowImpl11;
    I_2 localStateFlowImpl12 = E_2.b(state.z);
    decoderFlow = localStateFlowImpl12;
    I_2 localStateFlowImpl13 = E_2.b(state.A);
    errorFlow = localStateFlowImpl13;
    I_2 localStateFlow = localStateFlowImpl7;
    // The five *State fields alias existing flows: sizeState is visibleFlow, sourceState is
    // paddingFlow, decoderState is decoderFlow, paddingState is orientationFlow and
    // orientationState is sharpnessFlow, so a value set through either name is seen through both.
    sizeState = localStateFlow;
    sourceState = localStateFlowImpl8;
    decoderState = localStateFlowImpl12;
    paddingState = localStateFlowImpl9;
    orientationState = localStateFlowImpl10;
    AttachListener attachListener = new AttachListener(0, this);
    view.addOnAttachStateChangeListener(attachListener);
    // An attach listener only hears future attaches, so a view that is already attached gets its
    // collectors started here.
    boolean bool = view.isAttachedToWindow();
    if (bool) {
      this.launchCollectors();
    }
  }

  // Starts the collectors once; the scope is cancelled again when the view is detached
  public final void launchCollectors() {
    if (scope != null) {
      return;
    }
    Y4.e_2 localCoroutineDispatcher = F_2.a;
    // The scope is stored before any launch, so a reentrant call returns at the null check.
    W4.d_2 localCoroutineScope = w_2.a(o_2.a);
    scope = localCoroutineScope;
    // Nine coroutines are launched into this one scope, each given the TileBindings instance, so
    // they share the scope's lifetime.
    w_2.n(
        localCoroutineScope,
        null,
        null,
        new ContainerSizeCollector(TileBindings.this, null),
        3);
    w_2.n(
        localCoroutineScope,
        null,
        null,
        new ContentSizeCollector(TileBindings.this, null),
        3);
    w_2.n(
        localCoroutineScope,
        null,
        null,
        new SizeFlowCollector(TileBindings.this, null),
        3);
    w_2.n(
        localCoroutineScope,
        null,
        null,
        new SourceFlowCollector(TileBindings.this, null),
        3);
    w_2.n(
        localCoroutineScope,
        null,
        null,
        new ScaleFlowCollector(TileBindings.this, null),
        3);
    w_2.n(
        localCoroutineScope,
        null,
        null,
        new CenterFlowCollector(TileBindings.this, null),
        3);
    w_2.n(
        localCoroutineScope,
        null,
        null,
        new TileFlowCollector(TileBindings.this, null),
        3);
    w_2.n(
        localCoroutineScope,
        null,
        null,
        new ReadyFlowCollector(TileBindings.this, null),
        3);
    w_2.n(
        localCoroutineScope,
        null,
        null,
        new RegionFlowCollector(TileBindings.this, null),
        3);
    // The state receives the scope only after all launches; detach hands it null before releasing
    // the scope.
    state.h(localCoroutineScope);
  }
}
